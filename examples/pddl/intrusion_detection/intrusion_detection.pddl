(define (domain intrusion_detection)
  (:requirements :strips :typing)
  (:types host data)
  (:predicates (unscanned ?h - host) (scanned ?h - host) (vulnerable ?h - host) (access ?h - host)
               (root ?h - host) (stored ?d - data ?h - host) (stolen ?d - data)
               (logs ?h - host) (logs-erased ?h - host))
  (:action recon
    :parameters (?h - host)
    :precondition (unscanned ?h)
    :effect (and (scanned ?h) (not (unscanned ?h))))
  (:action break-in
    :parameters (?h - host)
    :precondition (and (scanned ?h) (vulnerable ?h))
    :effect (access ?h))
  (:action gain-root
    :parameters (?h - host)
    :precondition (access ?h)
    :effect (root ?h))
  (:action steal
    :parameters (?h - host ?d - data)
    :precondition (and (root ?h) (stored ?d ?h))
    :effect (stolen ?d))
  (:action clean-logs
    :parameters (?h - host)
    :precondition (and (root ?h) (logs ?h))
    :effect (and (logs-erased ?h) (not (logs ?h)))))
